# Stand-in for the app's server, which can't be had: python3 stubs/server.py [port] (default 8080).
# POST /specialDetail answers the videos of the special source_id from videos.json; GET serves the files beside it.
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, kind):
        self.send_response(code)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        if self.path != '/specialDetail':
            return self.send(404, b'', 'text/plain')
        form = parse_qs(self.rfile.read(int(self.headers.get('Content-Length', 0))).decode())
        with open(os.path.join(HERE, 'videos.json'), encoding='utf-8') as f:
            videos = [v for v in json.load(f) if v['special_id'] == form.get('source_id', [''])[0]]
        self.send(200, json.dumps(videos, ensure_ascii=False).encode(), 'application/json; charset=utf-8')

    def do_GET(self):
        path = os.path.join(HERE, os.path.basename(self.path))
        if not path.endswith('.png') or not os.path.isfile(path):
            return self.send(404, b'', 'text/plain')
        with open(path, 'rb') as f:
            self.send(200, f.read(), 'image/png')


HTTPServer(('localhost', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
